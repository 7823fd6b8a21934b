// Stand-in for androidx.lifecycle.ViewModelProvider: the default factory (an Application constructor, else a no-argument one).
package androidx.lifecycle;

import android.app.Application;

public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    public interface Factory {
        ViewModel create(Class<? extends ViewModel> modelClass);
    }

    /** AndroidViewModelFactory's rule: a view model whose constructor takes the Application gets it. */
    public static final class AndroidViewModelFactory implements Factory {
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public ViewModel create(Class<? extends ViewModel> modelClass) {
            try {
                try {
                    // Tried for any class here; the library tries it only for AndroidViewModel
                    // subclasses.
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
