/*
 * SDK implementation that, when registerServices is called, adds a lazily created ApiProvider
 * binding to the app component's feature graph. Both the AppComponent and the ApiProvider are
 * looked up in the component's service map by class key.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import fingerprint.collect.AppComponent;
import di.FeatureGraph;
import di.ServiceBinding;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;

final class BmsSdkImpl extends SdkBase implements BmsSdk
{
	/**
	 * Dagger's DoubleCheck memoizes the factory, so the binding is created on the first get and
	 * that same instance is reused afterwards.
	 */
	public final DoubleCheck apiProviderHolder = (DoubleCheck) DoubleCheck.a(new ApiProviderFactory(this));
	public final BmsSdkSettings settings;
	public final BmsSdkDependencies dependencies;

	public BmsSdkImpl(final Context context,
					  final BmsSdkSettings settings,
					  final BmsSdkDependencies dependencies)
	{
		super(context);
		this.settings = settings;
		this.dependencies = dependencies;
	}

	@Override
	public final ApiProvider getApiProvider()
	{
		return (ApiProvider) component.services.get(ApiProvider.class);
	}

	public final void registerServices()
	{
		final AppComponent appComponent = (AppComponent) component.services.get(AppComponent.class);

		final FeatureGraph featureGraph = appComponent.getFeatureGraph();
		// Maps the ApiProvider class to the memoized binding, and putAll replaces any entry
		// already stored under that key.
		final Map featureMapping = Collections.singletonMap(ApiProvider.class, (ServiceBinding) apiProviderHolder.get());
		featureGraph.features.putAll(featureMapping);
	}
}
