package com.dravovik.zoto.assets;

/**
 * An ID packs a type into the high 16 bits and a part code into the low 16 bits. For example,
 * CAR_BODY 0x00010003 has type 0x00010000 (TYPE_CAR) and tail 3.
 */
public class ObjectID {

	private final static int maskHead = 0xFFFF0000;
	private final static int maskTail = 0x0000FFFF;

	public final static int TYPE_CAR = 0x00010000;
	public final static int CAR_TIRE_FRONT = 0x00010001;
	public final static int CAR_TIRE_BACK = 0x00010002;
	public final static int CAR_BODY = 0x00010003;
	public final static int CAR_TIRE_MIDDLE = 0x00010004;

	public final static int TYPE_ZOMBIE = 0x00020000;
	public final static int ZOMBIE_HEAD = 0x00020001;
	public final static int ZOMBIE_ARM_LEFT = 0x00020002;
	public final static int ZOMBIE_ARM_RIGHT = 0x00020003;
	public final static int ZOMBIE_FOOT_LEFT = 0x00020004;
	public final static int ZOMBIE_FOOT_RIGHT = 0x00020005;
	public final static int ZOMBIE_LEG_LEFT = 0x00020006;
	public final static int ZOMBIE_LEG_RIGHT = 0x00020007;
	public final static int ZOMBIE_BODY = 0x00020008;

	public final static int TYPE_GROUND = 0x00040000;

	public final static int TYPE_START = 0x00100000;

	public final static int TYPE_BRIDGE = 0x00080000;

	public final static int TYPE_TANK = 0x00200000;

	public final static int TYPE_GROUND_UP = 0x00800000;

	public final static int TYPE_DRIVER = 0x00400000;
	public final static int DRIVER_HEAD = 0x00400001;
	public final static int DRIVER_BODY = 0x00400002;
	public final static int DRIVER_ARM = 0x00400003;
	public final static int DRIVER_HAND = 0x00400004;
	public final static int DRIVER_LEG = 0x00400005;
	public final static int DRIVER_FOOT = 0x00400006;

	// maskbits:
	public static final short CATEGORY_ALL = -1; // all bits are 1

	/**
	 * Collision category bits are separate from object IDs. Each is a distinct bit of a 16-bit
	 * short, so they can be ORed into masks.
	 */
	public static final short CATEGORY_CAR = 0x0001; // 0000000000000001
	public static final short CATEGORY_ZOMBIE = 0x0002; // 0000000000000010
	public static final short CATEGORY_GROUND = 0x0004;
	public static final short CATEGORY_BRIDGE = 0x0008;
	public static final short CATEGORY_TANK = 0x0010;
	public static final short CATEGORY_DRIVER = 0x0020;

	/**
	 * Take the Object ID and extract the type, see TYPE_ static IDs.
	 * 
	 * @param id
	 *            Object ID, or null
	 * @return Type number, 0 for null
	 */
	public static int getIDType(Object id) {
		if (id == null)
			return 0;

		// Throws ClassCastException unless id is an Integer.
		int idint = ((Integer) id).intValue();
		return (idint & maskHead);
	}

	/**
	 * Take the Object ID and extract the type, see TYPE_ static IDs.
	 * 
	 * @param id
	 *            Object ID
	 * @return Type number
	 */
	public static int getIDType(int id) {
		return (id & maskHead);
	}

	/**
	 * Take the Object Name and extract the type. The ID is derived from the
	 * name with the function getIDFromName
	 * 
	 * @param name
	 *            Name of the object
	 * @return Type number
	 */
	public static int getIDType(String name) {
		// A name with no known prefix maps to ID 0, so its type is also 0.
		return getIDType(getIDFromName(name));
	}

	/**
	 * Take the Object ID and return the code within this type, see individual
	 * type ID's. (Depends on the Type)
	 * 
	 * @param id
	 *            Object ID
	 * @return Type code
	 */
	public static int getIDTail(int id) {
		return (id & maskTail);
	}

	/**
	 * Generates the Object ID based on the name of the object. e.g.:
	 * 'head_small'. Here 'head' is the key that gives the type.
	 * 
	 * @param name
	 *            Name of the object
	 * @return Object ID, or 0 if the name has no known key
	 */
	public static int getIDFromName(String name) {

		// zombie
		if (name.startsWith("head"))
			return ZOMBIE_HEAD;

		// Prefix matching is case-sensitive. A null name throws here, unlike getDriverIDFromName,
		// which returns 0 for null.
		if (name.startsWith("armL"))
			return ZOMBIE_ARM_LEFT;

		if (name.startsWith("armR"))
			return ZOMBIE_ARM_RIGHT;

		if (name.startsWith("footL"))
			return ZOMBIE_FOOT_LEFT;

		if (name.startsWith("footR"))
			return ZOMBIE_FOOT_RIGHT;

		if (name.startsWith("legL"))
			return ZOMBIE_LEG_LEFT;

		if (name.startsWith("legR"))
			return ZOMBIE_LEG_RIGHT;

		if (name.startsWith("trunk"))
			return ZOMBIE_BODY;

		return 0;
	}

	public static int getDriverIDFromName(String name) {
		int id = 0;
		if (name != null) {
			// Head and body need exact names, while the other parts match substrings. A name
			// containing several keys takes the first branch that matches.
			if (name.equals("bob_tou") || name.equals("tou_rose")) {
				id = DRIVER_HEAD;
			} else if (name.equals("bob_qugan") || name.equals("qugan_rose")) {
				id = DRIVER_BODY;
			} else if (name.contains("gebo")) {
				id = DRIVER_ARM;
			} else if (name.contains("shou")) {
				id = DRIVER_HAND;
			} else if (name.contains("tui")) {
				id = DRIVER_LEG;
			} else if (name.contains("jiao")) {
				id = DRIVER_FOOT;
			}
		}
		return id;
	}

}
