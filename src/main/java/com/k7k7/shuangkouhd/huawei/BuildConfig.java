package com.k7k7.shuangkouhd.huawei;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
