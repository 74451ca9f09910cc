package zone.bi.mobile.sdk;

import androidx.annotation.NonNull;

import java.io.File;

import javax.inject.Named;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Settings which hold the configurable properties used by the SDK.
 */
@Public
public interface BmsSdkSettings
{
	/**
	 * Receive the directory used by the SDK to store its data.
	 *
	 * @return non-null path to the directory
	 */
	@Named
	@NonNull
	File getStorageDir();
}
