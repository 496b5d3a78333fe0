package com.milarex.exchange.data.model

/**
 * The content groups of one category, as the contents endpoint returns them.
 */
class Contents : ArrayList<ContentItem>()
