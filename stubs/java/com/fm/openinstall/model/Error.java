// Stand-in for the OpenInstall SDK's error.
package com.fm.openinstall.model;

public class Error {

    private final String errorMsg;

    public Error(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "Error{" + errorMsg + "}";
    }
}
