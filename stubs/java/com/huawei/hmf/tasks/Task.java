// Stand-in for Huawei HMS Core "hmf tasks" (com.huawei.hmf:tasks), which Maven Central does not serve.
// Holds the result of an asynchronous HMS call; listeners run on the main thread, as in the library.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract boolean isSuccessful();
}
