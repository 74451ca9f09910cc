package zaltafen.sdk.auth.utils
