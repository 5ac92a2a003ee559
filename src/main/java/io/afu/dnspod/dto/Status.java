package io.afu.dnspod.dto;

/**
 * The status block of every reply. code is a String so it can be compared with Common.SUCCESS.
 */
public class Status {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
