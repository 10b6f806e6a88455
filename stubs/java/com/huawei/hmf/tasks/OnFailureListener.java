// Stand-in for Huawei HMS Core "hmf tasks" (com.huawei.hmf:tasks), which Maven Central does not serve.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
