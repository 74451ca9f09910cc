package app.payment

import dagger.Module

/**
 * Provides the SDK's error mappers (see [ThrowableMapperFactory], [SPayErrorMapperFactory]).
 */
@Module
class ErrorModule
