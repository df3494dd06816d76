package com.branevan.game.base.event

/** An app event posted on the event bus; [what] says which. */
open class BaseEvent(val what: Int)
