/*
 * Pins down how ObjectID splits one id into a type and a tail, and how it maps body-part and
 * driver skeleton names to ids. 0 means no match and no type.
 */
package com.dravovik.zoto.assets;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ObjectIDTest {

    @Test
    public void idSplitsIntoTypeAndTail() {
        assertEquals(ObjectID.TYPE_CAR, ObjectID.getIDType(ObjectID.CAR_BODY));
        // CAR_BODY has type TYPE_CAR and tail 3.
        assertEquals(3, ObjectID.getIDTail(ObjectID.CAR_BODY));
        assertEquals(ObjectID.TYPE_DRIVER, ObjectID.getIDType((Object) ObjectID.DRIVER_FOOT));
        // The Object overload takes a boxed id. null gives type 0 rather than throwing.
        assertEquals(0, ObjectID.getIDType((Object) null));
    }

    @Test
    public void bodyPartNamesMapToZombieIds() {
        // Zombie names match loosely: head_small is still the head, legL2 the left leg, and trunk
        // the body.
        assertEquals(ObjectID.ZOMBIE_HEAD, ObjectID.getIDFromName("head_small"));
        assertEquals(ObjectID.ZOMBIE_ARM_RIGHT, ObjectID.getIDFromName("armR"));
        assertEquals(ObjectID.ZOMBIE_LEG_LEFT, ObjectID.getIDFromName("legL2"));
        assertEquals(ObjectID.ZOMBIE_BODY, ObjectID.getIDFromName("trunk"));
        assertEquals(ObjectID.TYPE_ZOMBIE, ObjectID.getIDType("footR"));
        // Matching is case-sensitive, so Head matches nothing. A name that is not a zombie part,
        // such as wheel, has type 0.
        assertEquals(0, ObjectID.getIDFromName("Head"));
        assertEquals(0, ObjectID.getIDType("wheel"));
    }

    @Test
    public void driverPartsMatchExactOrBySubstring() {
        // Names match either exactly or by a substring. tou_rose is the head, but bob_tou_2
        // matches nothing.
        assertEquals(ObjectID.DRIVER_HEAD, ObjectID.getDriverIDFromName("tou_rose"));
        assertEquals(ObjectID.DRIVER_BODY, ObjectID.getDriverIDFromName("bob_qugan"));
        assertEquals(0, ObjectID.getDriverIDFromName("bob_tou_2"));
        assertEquals(ObjectID.DRIVER_ARM, ObjectID.getDriverIDFromName("bob_gebo_l"));
        assertEquals(ObjectID.DRIVER_HAND, ObjectID.getDriverIDFromName("rose_shou"));
        // tui_jiao is a leg while bob_jiao is a foot, so the shared piece jiao does not decide the
        // part alone.
        assertEquals(ObjectID.DRIVER_LEG, ObjectID.getDriverIDFromName("tui_jiao"));
        assertEquals(ObjectID.DRIVER_FOOT, ObjectID.getDriverIDFromName("bob_jiao"));
        // A null name gives 0 rather than throwing.
        assertEquals(0, ObjectID.getDriverIDFromName(null));
    }
}
