package com.github.ralmelia.spider;

public class LiteApple {

    public static String yq;
}
