package com.zenletia.galtabex.lesson.db;

/**
 * One row of the address database's province table (_id, code, name), as ProvinceDao reads it.
 */
public class ProvinceNewDb {

    private Long id;
    private String code;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
