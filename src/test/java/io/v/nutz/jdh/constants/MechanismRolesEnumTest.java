/*
 * Checks that MechanismRolesEnum.getById maps a known id to RSFLFP with its three role ids, and
 * returns null for an unknown id.
 */
package io.v.nutz.jdh.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MechanismRolesEnumTest {

    @Test
    public void getByIdFindsTheCommitteeOrNull() {
        MechanismRolesEnum committee = MechanismRolesEnum.getById("1e0d88ec672e4b299c74fdd2c394be67");
        assertEquals(MechanismRolesEnum.RSFLFP, committee);
        assertEquals("5e3afc110c194efc8b1feb8d38b98169", committee.getDirectorRoleId());
        assertEquals("f63faad48deb48a8b4b17428b65b3667", committee.getViceDirectorRoleId());
        assertEquals("a6bfc01acc2946f6bd18336b7ce523b1", committee.getCommitteeRoleId());
        assertNull(MechanismRolesEnum.getById("unknown"));
        // A null id must not throw; it returns null like an id that matches nothing.
        assertNull(MechanismRolesEnum.getById(null));
    }
}
