package ru.callelia.mobile.data.remote.model
