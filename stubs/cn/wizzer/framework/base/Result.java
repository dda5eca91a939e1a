/*
 * Stand-in for cn.wizzer.framework's Result, which no registry serves: whether a call succeeded
 * and its message.
 */
package cn.wizzer.framework.base;

public class Result {

    private boolean success;
    private String msg;

    private Result(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public static Result success(String msg) {
        return new Result(true, msg);
    }

    public static Result error(String msg) {
        return new Result(false, msg);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
