package com.zenletia.galtabex.lesson.db;

/**
 * One row of the address database's area table (_id, code, name, citycode), as AreaDao reads it.
 */
public class AreaNewDb {

    private Long id;
    private String code;
    private String name;
    private String cityCode;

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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
