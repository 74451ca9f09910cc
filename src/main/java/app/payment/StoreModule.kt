package app.payment

import dagger.Module

/**
 * Provides the SDK's service availability store (see [StoreFactory]).
 */
@Module
class StoreModule
