/*
 * Tests MeetingLevelTwoService against the real container and database. setUp empties seven tables
 * and seeds review states, users, unions, units, three jdh_level2 rows, follow-up rows and file
 * records. The files a, b and c are real files in a temporary folder, named both in sys_file and
 * in the JSON files column, so a test can see which of them callback removed from disk.
 */
package io.v.nutz.jdh.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.wizzer.framework.base.Result;
import cn.wizzer.framework.page.Pagination;

import io.v.nutz.MainLauncher;
import io.v.nutz.dao.CndPlus;
import io.v.nutz.modules.models.PageForm;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nutz.dao.Chain;
import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.entity.Record;
import org.nutz.ioc.Ioc;

public class MeetingLevelTwoServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Ioc ioc;
    private Dao dao;
    private MeetingLevelTwoService service;
    private File a, b, c;

    @Before
    public void setUp() throws Exception {
        ioc = MainLauncher.ioc();
        dao = ioc.get(Dao.class, "dao");
        service = ioc.getByType(MeetingLevelTwoService.class);
        // Clearing every touched table makes each test start from the same rows, whatever an
        // earlier test changed.
        for (String table : Arrays.asList("jdh_level2", "jdh_level2_state", "sys_user", "sys_unit", "sys_union", "jdh2_gzzl", "sys_file")) {
            dao.clear(table);
        }
        a = folder.newFile("a.txt");
        b = folder.newFile("b.txt");
        c = folder.newFile("c.txt");
        // The state types drive callback: states 1 and 3 are type 0. So r1 at state 3 steps back
        // to 1, but r2 at state 1 has no earlier type 0 state.
        insert("jdh_level2_state", "id", 1, "name", "起草", "color", "gray", "type", 0);
        insert("jdh_level2_state", "id", 2, "name", "党委审核", "color", "blue", "type", 1);
        insert("jdh_level2_state", "id", 3, "name", "校工会审核", "color", "green", "type", 0);
        insert("sys_user", "id", "u1", "username", "张三");
        insert("sys_user", "id", "u2", "username", "李四");
        insert("sys_union", "id", "n1", "unionname", "一号工会");
        insert("sys_union", "id", "n2", "unionname", "二号工会");
        insert("sys_unit", "id", "t1", "name", "数学系", "unionid", "n1");
        insert("sys_unit", "id", "t2", "name", "物理系", "unionid", "n2");
        // r1 carries a full school-union review and lists f1 and f2; r2 and r3 are both in unit
        // t2.
        insert("jdh_level2", "id", "r1", "audit_state", 3, "founder", "u1", "party_committee_id", "u2",
                "school_union_id", "u2", "school_union_time", "2026-12-05", "school_union_opinion", "同意",
                "school_files", "[{}]", "unit_id", "t1", "create_time", "2026-12-01",
                "files", "[" + file("f1", a) + "," + file("f2", b) + "]");
        insert("jdh_level2", "id", "r2", "audit_state", 1, "founder", "u2", "unit_id", "t2", "create_time", "2026-12-02",
                "school_union_opinion", "待审", "files", "[" + file("f3", c) + "]");
        insert("jdh_level2", "id", "r3", "audit_state", 3, "founder", "u1", "unit_id", "t2", "create_time", "2026-12-03",
                "files", "[]");
        // r1 gets two follow-up rows and r2 gets one, so a callback of r1 leaves exactly one.
        for (String fromid : Arrays.asList("r1", "r1", "r2")) {
            insert("jdh2_gzzl", "fromid", fromid);
        }
        insert("sys_file", "id", "f1", "filepath", a.getPath());
        insert("sys_file", "id", "f2", "filepath", b.getPath());
        insert("sys_file", "id", "f3", "filepath", c.getPath());
    }

    @After
    public void tearDown() {
        ioc.depose();
    }

    @Test
    public void pageDataJoinsNamesAndSortsByStateThenNewest() {
        // The expected order is audit_state ascending, then newest create_time first. r2 at state
        // 1 comes first, then r3 before r1, since both are at state 3 and r3 was created later.
        Pagination page = page(1, 10, null, null, null);
        assertEquals(Arrays.asList("r2", "r3", "r1"), ids(page));
        Record r1 = (Record) page.getList().get(2);
        // Checks the joins on r1: name and color of state 3, founder u1, u2 as both party and
        // school reviewer, and unit t1 with its union n1.
        assertEquals("校工会审核 green 张三 李四 李四 数学系 一号工会", Stream.of("state_name", "color", "username",
                "party_name", "school_name", "unit_name", "union_name").map(r1::getString).collect(Collectors.joining(" ")));
    }

    @Test
    public void pageDataSearchesByAValidColumnNameAndFiltersByUnit() {
        // The first call keeps only t2's rows by unit name. The second gives an unusable column
        // and an empty unitId, so neither adds a condition and all rows return. The third keeps
        // unit t1.
        assertEquals(Arrays.asList("r2", "r3"), ids(page(1, 10, "`un`.`name`", "物理", null)));
        assertEquals(Arrays.asList("r2", "r3", "r1"), ids(page(1, 10, "1=1 or x", "物理", "")));
        assertEquals(Arrays.asList("r1"), ids(page(1, 10, null, null, "t1")));
    }

    @Test
    public void pageDataReturnsOnlyTheAskedPageWithTheFullCount() {
        // Page 2 of size 2 over r2, r3, r1 holds only r1, while the count still covers all three
        // rows.
        Pagination page = page(2, 2, null, null, null);
        assertEquals(Arrays.asList("r1"), ids(page));
        assertEquals(3, page.getTotalCount());
    }

    @Test
    public void callbackStepsBackToTheLastType0StateAndClearsTheReview() {
        Result result = (Result) service.callback("r1");
        assertTrue(result.isSuccess());
        assertEquals("撤回成功", result.getMsg());
        Record r1 = dao.fetch("jdh_level2", Cnd.where("id", "=", "r1"));
        assertEquals(1, r1.getInt("audit_state"));
        // The review fields come back empty and school_files becomes an empty list; spaces are
        // dropped so only the list content is compared.
        assertEquals("|||[]", r1.getString("school_union_id") + "|" + r1.getString("school_union_time") + "|"
                + r1.getString("school_union_opinion") + "|" + r1.getString("school_files").replace(" ", ""));
        assertEquals(0, dao.count("jdh2_gzzl", Cnd.where("fromid", "=", "r1")));
        assertEquals(1, dao.count("jdh2_gzzl"));
        // f1 and f2 lose their rows and their files on disk, while r2's f3 and c stay.
        assertEquals(1, dao.count("sys_file"));
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
    }

    @Test
    public void callbackWithoutAnEarlierStateChangesNothing() {
        // r2 has no earlier type 0 state, so callback returns an error, and the checks below
        // confirm that neither the database nor the disk changed.
        Result result = (Result) service.callback("r2");
        assertFalse(result.isSuccess());
        assertEquals("没有可退回的状态！", result.getMsg());
        Record r2 = dao.fetch("jdh_level2", Cnd.where("id", "=", "r2"));
        assertEquals(1, r2.getInt("audit_state"));
        assertEquals("待审", r2.getString("school_union_opinion"));
        assertEquals(3, dao.count("jdh2_gzzl"));
        assertEquals(3, dao.count("sys_file"));
        assertTrue(c.exists());
    }

    private Pagination page(int pageNumber, int pageSize, String searchName, String searchKeyword, String unitId) {
        PageForm form = new PageForm();
        form.setPageNumber(pageNumber);
        form.setPageSize(pageSize);
        form.setSearchName(searchName);
        form.setSearchKeyword(searchKeyword);
        return service.pageData(new CndPlus(), form, null, unitId);
    }

    private List<String> ids(Pagination page) {
        return page.getList().stream().map(row -> ((Record) row).getString("id")).collect(Collectors.toList());
    }

    /**
     * Builds the JSON of one Sys_file element for a files column, matching the id and filepath
     * stored in sys_file.
     */
    private String file(String id, File file) {
        return "{\"id\":\"" + id + "\",\"filepath\":\"" + file.getPath() + "\"}";
    }

    /**
     * pairs alternate column name and value and must hold at least one pair; an odd count makes
     * the loop read past the end.
     */
    private void insert(String table, Object... pairs) {
        Chain chain = Chain.make((String) pairs[0], pairs[1]);
        for (int i = 2; i < pairs.length; i += 2) {
            chain.add((String) pairs[i], pairs[i + 1]);
        }
        dao.insert(table, chain);
    }
}
