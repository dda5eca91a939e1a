/*
 * Maps each committee to a fixed id, three role ids (director, vice director, ordinary member) and
 * a display name, and finds a committee by its id. The role ids are kept as plain strings, so
 * callers pick the role they need with the matching getter once they have a constant from getById.
 * ZMWYH carries empty strings for all three role ids, so callers must expect "" there rather than
 * a usable id.
 */
package io.v.nutz.jdh.constants;

import io.v.nutz.annontation.SelectEnum;

import java.util.Arrays;

@SelectEnum
public enum MechanismRolesEnum {
    ZMWYH("84519c3978404af89147c42f19e9c5d8", "", "", "", "专门委员会"),
    LDZYTJ("8768384741d74b4289c1ff943457a6a7", "88e7db2082444838bbf37d5135f3c6b5", "abc52072424e441d8a57f25bf21bbed8", "be88034510fb46679910a5a2b32cde9c", "劳动争议调解工作委员会"),
    RSFLFP("1e0d88ec672e4b299c74fdd2c394be67", "5e3afc110c194efc8b1feb8d38b98169", "f63faad48deb48a8b4b17428b65b3667", "a6bfc01acc2946f6bd18336b7ce523b1", "人事福利分配工作委员会"),
    JXKY("51935be4276244298f9e014852f50780", "3i70u31hhkjf5pfb2sed6l3n5a", "1q9squ5p5gjcsp093t482joc6v", "4mk69i8n16htmqeraitin6obnv", "教学科研工作委员会"),
    MZPYGB("7f748bc17bd24d58a48935a05439027b", "1f8gjcs7jmi17q5anbfalg7sgh", "ub8et581doi73qnhds49bsjarq", "5leuv19hliif0qn1uuv4n7ajsq", "民主评议干部工作委员会"),
    FWZG("1605503fddd542399ff8752360879073", "4hfd9u87q0j57r7vetil3mtn7t", "5tok74e0i4ggdqa98cna3vgont", "vcb01ef8tsi4ip5sjdrgjuvv6s", "房屋整改委员会"),
    CJ("faee550db5f74ab8837012931c2706f6", "v8k9ed07gkipapsamtc55qihco", "qp5vdce27siqrppkioaprl6jvk", "1nm0uaiei2ij3raieqvf9j98mc", "财经工作委员会"),
    TA("oljk9ojm5qh6jqm1spo3os5ge5", "827d20a5f2cb400ab1dff4335539ee9f", "c3e67e4f4060499a8ce6dbe0a9bb591e", "2b7194f5b17c4cc8b049ad945e6c6d04", "提案工作委员会"),
    ZX("d9e2ea079038467893ea040a9772fc9b", "9198553383294ba7ba3f27be184d15fc", "b9e9bf91c7c24101902e786d0a33e47d", "33b76a43a6ca4c48be7f3ab0656b3a98", "执行委员会"),
    ZXT("61d0177e63c14f41953532ad757bea29", "vb560igpuaj6jonlusll5tdgr7", "stlhub1r9ki9ardhvc0n23bcu9", "05mmc2tknuhinro63v429og7bb", "主席团管理"),
    ZG("579ea46651c2496b98d3f46a7da36b47", "3mcgecjt5ihdbotik1qsu4lmod", "s0hmcv9hj2j6tpaubqt7t0n4q8", "utkugukl7miiqoedat5b3g2eqa", "资格领导小组"),
    CB("7c3be7fd3d7e4eb2b7fb7b0cb565c02c", "63er6qdqhcjsuoq5qbih1oipaf", "pknqbkl4b4hhfqf2ve5seo94bs", "tbn79t49pohuuootcta5h5j3ar", "筹备领导小组");

    /**
     * Committee key matched by getById. The code does not check that keys are unique across
     * constants.
     */
    private String id;
    /**
     * 委员会组长角色id
     */
    private String directorRoleId;
    /**
     * 委员会副组长角色id
     */
    private String viceDirectorRoleId;
    /**
     * 委员会普通委员角色id
     */
    private String committeeRoleId;
    /**
     * Human-readable committee name. It is returned as is and never used for lookups.
     */
    private String description;

    /**
     * Scans all constants in declaration order and returns the first whose id equals the argument,
     * or null when none matches.
     */
    public static MechanismRolesEnum getById(String id) {
        // A null argument never matches, because getId() is the receiver of equals and
        // equals(null) is false, so it yields null rather than an exception. Given ids that
        // repeat, the earlier constant would win.
        return Arrays.stream(values()).filter(v -> v.getId().equals(id)).findFirst().orElse(null);
    }

    public String getId() {
        return id;
    }

    public String getDirectorRoleId() {
        return directorRoleId;
    }

    public String getViceDirectorRoleId() {
        return viceDirectorRoleId;
    }

    public String getCommitteeRoleId() {
        return committeeRoleId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Stores the five values unchanged. Empty strings are accepted as they are, as in ZMWYH.
     */
    MechanismRolesEnum(String id, String directorRoleId, String viceDirectorRoleId, String committeeRoleId, String description) {
        this.id = id;
        this.directorRoleId = directorRoleId;
        this.viceDirectorRoleId = viceDirectorRoleId;
        this.committeeRoleId = committeeRoleId;
        this.description = description;
    }
}
