// Stand-in for Huawei HMS Core Location Kit (com.huawei.hms:location), which Maven Central does not serve.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
