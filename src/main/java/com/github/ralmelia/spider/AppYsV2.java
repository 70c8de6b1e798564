package com.github.ralmelia.spider;

public class AppYsV2 {

    public String value;
}
