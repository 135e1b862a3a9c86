package app.dormevia

import au.com.dortelio.domain.model.OutComeModel

/**
 * OutComeModel's copy with the named arguments the outcome loaders pass (the model is Java):
 * the given label, description and icon replace the model's, every other field keeps its value.
 */
fun OutComeModel.copy(
    outcome: String = this.outcome,
    description: String = this.description,
    imageRes: Int = this.resId,
): OutComeModel =
    // Mask 0x2FE7 keeps every field except the label, description and icon.
    OutComeModel.`copy$default`(this, id, tag, outcome, description, imageRes, 0x2FE7)
