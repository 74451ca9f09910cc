package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

/**
 * One row of a branch's workload chart: the period and its workload level ("Низкая", "Средняя",
 * "Высокая").
 */
data class BranchScheduleItem(
    val text: String,
    val workloadLevel: String
) : Item
