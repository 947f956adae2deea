package com.zenletia.galtabex.lesson.db;

/**
 * One row of the address database's city table (_id, code, name, provincecode), as CityDao reads it.
 */
public class CityNewDb {

    private Long id;
    private String code;
    private String name;
    private String provinceCode;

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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
