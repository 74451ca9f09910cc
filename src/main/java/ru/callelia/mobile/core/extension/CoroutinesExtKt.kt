package ru.callelia.mobile.core.extension
