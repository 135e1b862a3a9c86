package app.dormevia

import au.com.dortelio.entity.OutcomeEntity
import au.com.dortelio.entity.UploadTagEntity

/**
 * Marks the outcomes already tagged on the post as selected. [tagIds] are the post's saved tag
 * strings in the order the tagging screen passes them (NQS, learning outcomes, theorists,
 * milestones, principles, MTOP, QLD kindergarten), each joined the way
 * DormeViaViewModel.formatTagList writes it (ids, outcome ids, labels or "area - outcome"); the principles and the
 * QLD outcomes, whose names hold commas, are joined with ";", the others with ",".
 */
fun UploadTagEntity.groupData(vararg tagIds: String) {
    val groups = listOf(nqs, learningOutcomes, theorists, developmentalMilestones, principlesPractices, mtopOutcome, qldKindergartenOutcomes)
    groups.forEachIndexed { index, group ->
        val tokens = tagIds.getOrNull(index).orEmpty().split(if (index == 4 || index == 6) ";" else ",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        group?.forEach { entity: OutcomeEntity ->
            entity.isSelected = entity.id in tokens || entity.outcomeId in tokens || entity.outcome in tokens ||
                "${entity.area} - ${entity.qldOutcome}" in tokens
        }
    }
}
