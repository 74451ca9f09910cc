/*
 * One listener type serves two asynchronous Play services tasks, and owner and callback mean
 * different things in each use. onComplete and onFailure expect a RamProvider holder and an
 * optional initialization callback. onSuccess expects an AppSetIdProvider holder and a
 * ParameterType in the callback slot. Mixing these up fails with ClassCastException.
 */
package fingerprint.collect;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import zone.bi.mobile.fingerprint.api.LazyInitializeParameterCallback;
import zone.bi.mobile.fingerprint.api.ParameterType;

public final class TaskResultListener implements OnFailureListener, OnCompleteListener, OnSuccessListener {
    
    public final BackgroundTask.Job2 owner;
    public final Object callback;
    
    @Override
    public final void onComplete(Task task) {
        BackgroundTask.Job2 job = this.owner;
        LazyInitializeParameterCallback onParamReady = (LazyInitializeParameterCallback) this.callback;
        RamProvider.Holder holder = (RamProvider.Holder) job;
        
        boolean isSuccessful = task.isSuccessful();
        RamProvider provider = holder.provider;
        // A successful non-null verify-apps response is stored as 1 when enabled and 0 when not;
        // an unsuccessful task stores nothing.
        if (isSuccessful && task.getResult() != null) {
            provider.store((((SafetyNetApi.VerifyAppsUserResponse) task.getResult()).isVerifyAppsEnabled()) ? 1 : 0);
        }
        // The callback fires whether or not a value was stored, so waiters are released even when
        // the task is unsuccessful.
        if (onParamReady != null) {
            ParameterType paramType = provider.parameterType;
            onParamReady.onInitialized();
        }
    }
    
    @Override
    public final void onFailure(Exception ex) {
        BackgroundTask.Job2 job = this.owner;
        LazyInitializeParameterCallback onParamReady = (LazyInitializeParameterCallback) this.callback;
        
        if (onParamReady != null) {
            ParameterType paramType = ((RamProvider.Holder) job).provider.parameterType;
            onParamReady.onInitialized();
        }
    }
    
    @Override
    public final void onSuccess(Object obj) {
        BackgroundTask.Job2 job = this.owner;
        ParameterType paramType = (ParameterType) this.callback;
        
        AppSetIdProvider provider = ((AppSetIdProvider.Holder) job).provider;
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        
        provider.scope = appSetIdInfo.getScope();
        String id = appSetIdInfo.getId();
        // The ID is kept only when its scope matches the requested type: O with scope 1 or P with
        // scope 2; otherwise only the scope is recorded.
        if ((paramType == ParameterType.O && provider.scope == 1) || (paramType == ParameterType.P && provider.scope == 2)) {
            provider.store(id);
        }
    }
    
    public TaskResultListener(final BackgroundTask.Job2 job, final Object listener) {
        this.owner    = job;
        this.callback = listener;
    }
}
