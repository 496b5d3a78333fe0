package storage

/**
 * The storage handed to Zendesk.initialize.
 */
class ZendeskStorage
