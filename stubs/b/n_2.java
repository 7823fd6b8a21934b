// Stand-in for the R8 lambda group of androidx.activity's viewModels() producers under b.n_2: ids 4/7 the factory, 5/8 the store, 6/9 the extras.
package b;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public final class n_2 implements D2.a_2 {
    private final AppCompatActivity activity;
    private final int id;

    public n_2(AppCompatActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object b() {
        switch (id) {
            case 4:
            case 7:
                return new ViewModelProvider.AndroidViewModelFactory(activity.getApplication());
            case 5:
            case 8:
                return activity.getViewModelStore();
            // androidx.activity gives the activity's defaultViewModelCreationExtras here, never
            // null.
            default:
                // The creation extras: this stand-in's factory needs none beyond the Application.
                return null;
        }
    }
}
