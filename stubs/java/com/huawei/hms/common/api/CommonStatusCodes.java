// Stand-in for Huawei HMS Core's common status codes (com.huawei.hms:base), which Maven Central does not
// serve: the two codes ReadSmsManager's broadcast reports.
package com.huawei.hms.common.api;

public final class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 15;

    private CommonStatusCodes() {
    }
}
