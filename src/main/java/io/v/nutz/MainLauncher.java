/*
 * Builds the IoC container from the JS configs under ioc/ and the annotated classes in io.v.nutz,
 * then runs each statement of schema.sql through the dao bean. main then dispatches on the first
 * argument to a MeetingLevelTwoService call or a MechanismRolesEnum lookup and prints the result
 * as JSON. The tests call ioc() for the same wiring, so schema.sql runs again on every call.
 */
package io.v.nutz;

import io.v.nutz.dao.CndPlus;
import io.v.nutz.jdh.constants.MechanismRolesEnum;
import io.v.nutz.jdh.services.MeetingLevelTwoService;
import io.v.nutz.modules.models.PageForm;

import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.ioc.Ioc;
import org.nutz.ioc.impl.NutIoc;
import org.nutz.ioc.loader.combo.ComboIocLoader;
import org.nutz.json.Json;
import org.nutz.lang.Files;
import org.nutz.lang.Strings;
import org.nutz.lang.util.NutMap;

/**
 * 启动 IoC 容器，建好数据表，执行一条命令并以 JSON 输出结果：
 * page pageNumber pageSize [searchName] [searchKeyword] [unionId] [unitId] | callback id | committee id
 */
public class MainLauncher {

    public static Ioc ioc() throws ClassNotFoundException {
        Ioc ioc = new NutIoc(new ComboIocLoader("*js", "ioc/", "*anno", "io.v.nutz"));
        Dao dao = ioc.get(Dao.class, "dao");
        // Splitting on ; leaves blank pieces, for example after a trailing ;, and the blank check
        // keeps them from being executed as empty SQL.
        for (String ddl : Files.read("schema.sql").split(";")) {
            if (!Strings.isBlank(ddl)) {
                dao.execute(Sqls.create(ddl));
            }
        }
        return ioc;
    }

    public static void main(String[] args) throws ClassNotFoundException {
        Ioc ioc = ioc();
        MeetingLevelTwoService service = ioc.getByType(MeetingLevelTwoService.class);
        Object result;
        // args must hold at least the command, and page also needs numbers in args[1] and args[2]
        // or parseInt throws.
        switch (args[0]) {
            case "page":
                PageForm page = new PageForm();
                page.setPageNumber(Integer.parseInt(args[1]));
                page.setPageSize(Integer.parseInt(args[2]));
                page.setSearchName(arg(args, 3));
                page.setSearchKeyword(arg(args, 4));
                // Missing optional arguments come back from arg as null, so "page 1 10" passes
                // null for name, keyword, unionId and unitId.
                result = service.pageData(new CndPlus(), page, arg(args, 5), arg(args, 6));
                break;
            case "callback":
                result = service.callback(args[1]);
                break;
            case "committee":
                MechanismRolesEnum committee = MechanismRolesEnum.getById(args[1]);
                // An unknown committee id leaves the result null instead of a map of the four
                // fields.
                result = committee == null ? null : NutMap.NEW().setv("description", committee.getDescription())
                        .setv("directorRoleId", committee.getDirectorRoleId())
                        .setv("viceDirectorRoleId", committee.getViceDirectorRoleId())
                        .setv("committeeRoleId", committee.getCommitteeRoleId());
                break;
            default:
                throw new IllegalArgumentException("Unknown command: " + args[0]);
        }
        System.out.println(Json.toJson(result));
        ioc.depose();
    }

    private static String arg(String[] args, int index) {
        return args.length > index ? args[index] : null;
    }
}
