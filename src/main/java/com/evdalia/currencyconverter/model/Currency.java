package com.evdalia.currencyconverter.model;

import java.io.Serializable;

/**
 * One currency of the database: its flag, country, code, rate per base currency and whether the
 * rate came from the server.
 */
public class Currency implements Serializable {
    private String flag;
    private String country;
    private String code;
    private String value;
    private int remote;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setRemote(int remote) {
        this.remote = remote;
    }

    /**
     * The text a picked currency leaves in its field, as its drop-down row reads.
     */
    @Override
    public String toString() {
        return country + "(" + code + ")";
    }
}
