package com.lljjcoder.bean;

/**
 * Stand-in for the city picker library's CustomCityData: one choice of a picker, its id and its
 * shown name.
 */
public class CustomCityData {

    private String id;
    private String name;

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
