package app.temperature

import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import resource.Resource
import viewmodel.postResource

private suspend fun TemperatureDetailViewModel.LoadTemperatureListCoroutine(it: Resource) {
    // Forwards the resource unchanged to mutableLoading.
    postResource(mutableLoading, it)
}
