package ru.callelia.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.callelia.mobile.presentation.payment.PaymentsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvidePaymentsModelFactory implements Factory<PaymentsModel> {
    @Override // javax.inject.Provider
    public PaymentsModel get() {
        // Each get() calls the companion module again and runs the result through
        // Preconditions.checkNotNullFromProvides.
        // This factory holds no cached model.
        PaymentsModel model = DataModule.Companion.providePaymentsModel();
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }

    /**
     * Class initialization creates INSTANCE once, on first use of the holder. The stateless
     * factory can be shared by every caller.
     */
    public static final class InstanceHolder {
        public static final DataModule_Companion_ProvidePaymentsModelFactory INSTANCE = new DataModule_Companion_ProvidePaymentsModelFactory();

        private InstanceHolder() {
        }
    }
}
