package ru.callelia.mobile.presentation.codeconfirmation
