// Stand-in for the OpenInstall SDK's install parameters.
package com.fm.openinstall.model;

public class AppData {

    private String data;

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{data=" + data + "}";
    }
}
