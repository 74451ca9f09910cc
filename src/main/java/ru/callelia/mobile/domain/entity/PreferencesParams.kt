package ru.callelia.mobile.domain.entity
