package ru.callelia.mobile.core.result
