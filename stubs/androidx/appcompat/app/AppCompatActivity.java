// Stand-in for androidx.appcompat.app.AppCompatActivity: a plain Activity with a view-model store, activity-result launchers and the process lifecycle.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.G_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x1000;

    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final List<G_2> contracts = new ArrayList<>();
    private final List<ActivityResultCallback> callbacks = new ArrayList<>();

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final e.c_2 registerForActivityResult(G_2 contract, ActivityResultCallback callback) {
        contracts.add(contract);
        callbacks.add(callback);
        // Request codes count up from 0x1000 with no lifecycle check, while AndroidX throws when
        // registering at or after STARTED.
        return new e.c_2(this, contract, FIRST_REQUEST_CODE + contracts.size() - 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).onActivityResult(contracts.get(index).parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        E_2.r.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        E_2.r.activityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
