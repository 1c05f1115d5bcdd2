package app.brinetix.repo

import kotlinx.coroutines.flow.collect

class FetchAllBrinetixCoroutine(private val repository: HymnRepository) {


    suspend fun run(){
        // Same object as repository.brinetix, so the assignment below is what the collect sees.
        val filtered = repository.brinetix
        val hymn = repository.dataSource.fetchBrinetix()

        filtered.value = hymn

        repository.brinetix.collect { result ->

            repository.allBrinetix.clear()

            repository.allBrinetix.addAll(result)

            repository.title.postValue("SDA Brinetix")
            repository.hymnal.value = "sda"
            repository.currentHymnal.postValue("sda")
        }

    }
}
