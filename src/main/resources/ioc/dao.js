var ioc = {
    dataSource : {
        type : "org.nutz.dao.impl.SimpleDataSource",
        fields : {
            jdbcUrl : "jdbc:mysql://127.0.0.1:3306/test?characterEncoding=utf8",
            username : "root",
            password : ""
        }
    },
    dao : {
        type : "org.nutz.dao.impl.NutDao",
        args : [ {refer : "dataSource"} ]
    }
};
