// Stand-in for InstanceIdResult of Firebase Instance ID (com.google.firebase.iid): the id of this
// installation and its messaging token.
package com.google.firebase.iid

class InstanceIdResult(val id: String, val token: String)
