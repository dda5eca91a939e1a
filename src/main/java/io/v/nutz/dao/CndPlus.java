package io.v.nutz.dao;

import org.nutz.dao.Cnd;
import org.nutz.lang.Strings;

/**
 * Cnd that skips a condition whose name or value is empty
 */
public class CndPlus extends Cnd {

    public CndPlus andExcludeEmpty(String name, String op, String value) {
        if (!Strings.isEmpty(name) && !Strings.isEmpty(value)) {
            and(name, op, value);
        }
        return this;
    }
}
