/*
 * Holds one domain's numeric id and name as a plain bean; the tests read both back from the
 * Domain.List reply.
 */
package io.afu.dnspod.dto;

/**
 * One domain of the domain list reply.
 */
public class Domain {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
