package ru.callelia.mobile
