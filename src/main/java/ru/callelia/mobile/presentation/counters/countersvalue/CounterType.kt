package ru.callelia.mobile.presentation.counters.countersvalue
