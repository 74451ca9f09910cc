package zone.bi.mobile.sdk;

import android.content.Context;

import androidx.core.splashscreen.b_2;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * A builder for {@link BmsSdk} instances.
 */
@Public
public final class BmsSdkBuilder
{
	public final Context context;
	public final BmsSdkSettings settings;
	public final BmsSdkDependencies dependencies;

	public BmsSdkInitListener initListener;

	public BmsSdkBuilder(final Context context,
						 final BmsSdkSettings settings,
						 final b_2 dependencies)
	{
		this.context = context;
		this.settings = settings;
		this.dependencies = dependencies;
	}

	public final BmsSdk build()
	{
		final BmsSdkImpl sdk = new BmsSdkImpl(context, settings, dependencies);
		// The listener is set before registerServices so registration can see it, then cleared so
		// the returned SDK keeps no reference to it.
		sdk.initListener = initListener;
		sdk.registerServices();
		// the listener is only kept for the duration of the initialization
		sdk.initListener = null;
		return sdk;
	}
}
