// Stand-in for the R8-merged class A0.l_2: okhttp3.Request.Builder (wrapping a real one) and androidx.lifecycle.ViewModelLazy.
package A0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import okhttp3.Request;

public final class l_2 implements Lazy<Object> {
    private final Request.Builder builder;
    private final KClass<?> viewModelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private ViewModel cached;

    public l_2() {
        this.builder = new Request.Builder();
        this.viewModelClass = null;
        this.storeProducer = null;
        this.factoryProducer = null;
    }

    /** ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    public l_2(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.builder = null;
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    /** The view model from the owner's store, created by the factory on first use. */
    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            Class<? extends ViewModel> type = (Class<? extends ViewModel>) JvmClassMappingKt.getJavaClass(viewModelClass);
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
            ViewModel viewModel = store.get(key);
            if (viewModel == null) {
                // extrasProducer is ignored, and create gets no CreationExtras, unlike
                // ViewModelLazy, which passes them to the factory.
                viewModel = ((ViewModelProvider.Factory) factoryProducer.invoke()).create(type);
                store.put(key, viewModel);
            }
            cached = viewModel;
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }

    public l_2 w(String url) {
        builder.url(url);
        return this;
    }

    public l_2 m() {
        builder.get();
        return this;
    }

    public Request d() {
        return builder.build();
    }
}
