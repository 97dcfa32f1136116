/*
 * Holds one goods parameter entry: id, parameter type, sort key, type explanation, configured
 * value and parameter explanation. All six are Strings behind getter and setter pairs. Because
 * sort is a String, ordering entries by it as text puts "10" before "9", so numeric ordering needs
 * a parse first.
 */
package com.lornetor.teachainworld.bean;

public class ParameterTypeBean{
    /**
     * *商品ID
     * * */
    private String id;
    /**
     * *参数类型
     * * */
    private String parameterType;
    /**
     * *排序
     * * */
   private String sort;
    /**
     * *静态类型说明
     * * */
    private String typeExplain;
    /**
     * *配置参数
     * * */
    private String configurationParameter;
    /**
     * *参数说明
     * * */
    private String parameterExplain;

    /**
     * Every getter and setter here passes its value through unchanged, with no validation and null
     * allowed.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParameterType() {
        return parameterType;
    }

    public void setParameterType(String parameterType) {
        this.parameterType = parameterType;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public String getConfigurationParameter() {
        return configurationParameter;
    }

    public void setConfigurationParameter(String configurationParameter) {
        this.configurationParameter = configurationParameter;
    }

    public String getParameterExplain() {
        return parameterExplain;
    }

    public void setParameterExplain(String parameterExplain) {
        this.parameterExplain = parameterExplain;
    }
}
