/*
 * Maps one argument to a result chosen by caseId, so one Lambda subclass serves as the eleven
 * preset functions held in the companion. Cases 3 to 8 read the Long field f of a G.M_2 argument
 * and use its low 32 bits as an offset. They find a second position from the same argument and
 * return a G0.h_2 built from the distance between the two, or null when no position is found. Case
 * 9 builds an E.G0_2 from a two-element list, and every other case returns Unit.
 */
package app.settings

import kotlin.jvm.internal.Lambda

/**
 * caseId is fixed at construction and picks the branch in invoke; arity is handed straight to
 * Lambda and every companion instance uses 1.
 */
class OffsetMappingLambda(
    arity: Int,
    @JvmField val caseId: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        val applyUnit = Unit
        
        // Cases 0 to 2 never read p1 and return Unit without casting it.
        when (caseId) {
            0 -> return applyUnit
            1 -> return applyUnit
            2 -> return applyUnit
            3 -> {
                val source = p1 as G.M_2
                val offsetSourceWrapper = source.f
                
                val c = A0.y_2.c
                val layoutState = source.g
                // Masking with the low-32-bit mask and then calling toInt gives the same int that
                // f.toInt() gives in cases 4 to 8, so every offset case works on the low 32 bits
                // of f.
                val btx3 = offsetSourceWrapper and 4294967295L
                val offSource = btx3.toInt()
                
                val halfLength = E.Z_2.o(layoutState.j_2, offSource)
                // The result is the distance back from the offset, placed in the first slot; e.g.
                // offset 10 with E.Z_2.o returning 7 gives G0.h_2(3, 0).
                val calculatedCut = offSource - halfLength
                
                return G0.h_2(calculatedCut, 0)
            }
            4 -> {
                val source = p1 as G.M_2
                val layoutState = source.g
                var nextBegin: G0.h_2? = null
                val ch = layoutState.j_2
                val op = source.f
                val c = A0.y_2.c
                val foundStart = E.Z_2.l(ch, op.toInt())
                
                // A -1 from E.Z_2.l means no position was found, and the method returns null; e.g.
                // found 15 with f at 10 gives G0.h_2(0, 5).
                if (foundStart != -1) {
                    val diffStart = foundStart - source.f.toInt()
                    
                    nextBegin = G0.h_2(0, diffStart)
                }
                
                return nextBegin
            }
            5 -> {
                val source = p1 as G.M_2
                val sourceWrapped = source.e()
                
                if (sourceWrapped != null) {
                    val nextStage = sourceWrapped.toInt()
                    val c = A0.y_2.c
                    val pressOffsetValue = source.f.toInt()
                    // Backward distance from the offset to e(), placed in the first slot; e.g. f
                    // 20 and e() 12 give G0.h_2(8, 0).
                    val posYOffset = pressOffsetValue - nextStage
                    
                    return G0.h_2(posYOffset, 0)
                }
                
                return null
            }
            6 -> {
                val source = p1 as G.M_2
                val targetMaybe = source.d()
                
                if (targetMaybe != null) {
                    val foundTarget = targetMaybe.toInt()
                    val c = A0.y_2.c
                    val sectionsOffset = source.f.toInt()
                    // Forward distance from the offset to d(), placed in the second slot; this is
                    // the mirror of case 5.
                    val positionY = foundTarget - sectionsOffset
                    
                    return G0.h_2(0, positionY)
                }
                
                return null
            }
            7 -> {
                val source = p1 as G.M_2
                val optionalVal = source.c()
                
                if (optionalVal != null) {
                    val foundStartIdx = optionalVal.toInt()
                    val c = A0.y_2.c
                    val offA = source.f.toInt()
                    // Same shape as case 5 but measured back to c().
                    val sX = offA - foundStartIdx
                    
                    return G0.h_2(sX, 0)
                }
                
                return null
            }
            8 -> {
                val source = p1 as G.M_2
                val toResolve = source.b()
                
                if (toResolve != null) {
                    val cValue = toResolve.toInt()
                    val c = A0.y_2.c
                    val fullTarget = source.f.toInt()
                    // Same shape as case 6 but measured forward to b().
                    val coordinateNext = cValue - fullTarget
                    
                    return G0.h_2(0, coordinateNext)
                }
                
                return null
            }
            9 -> {
                val source = p1 as List<*>
                val verticalBooleanCheck = E.G0_2.f
                
                // The list is read by position: index 0 must be a Float and index 1 a Boolean,
                // where true selects Vertical; any other layout throws ClassCastException.
                val boolVal = source[1] as Boolean
                val directionFinal = if (boolVal) v.d0_2.Vertical else v.d0_2.Horizontal
                
                val floatVal = source[0] as Float
                
                return E.G0_2(directionFinal, floatVal)
            }
            else -> {
                // The cast runs only to check the input type: a non-G0.v_2 argument throws, while
                // a matching one still returns Unit.
                val source = p1 as G0.v_2
                return applyUnit
            }
        }
    }
    
    companion object {
        /**
         * Each constant fixes one caseId, so the names map to branches in order, from caseId 0 for
         * IGNORE_RESULT up to caseId 10 for IGNORE_INPUT.
         */
        @JvmField val IGNORE_RESULT = OffsetMappingLambda(1, 0)
        @JvmField val EMPTY_PLACEMENT = OffsetMappingLambda(1, 1)
        @JvmField val EMPTY_CHILD_PLACEMENT = OffsetMappingLambda(1, 2)
        @JvmField val DELETE_PREVIOUS_CHAR = OffsetMappingLambda(1, 3)
        @JvmField val DELETE_NEXT_CHAR = OffsetMappingLambda(1, 4)
        @JvmField val DELETE_PREVIOUS_WORD = OffsetMappingLambda(1, 5)
        @JvmField val DELETE_NEXT_WORD = OffsetMappingLambda(1, 6)
        @JvmField val DELETE_FROM_LINE_START = OffsetMappingLambda(1, 7)
        @JvmField val DELETE_TO_LINE_END = OffsetMappingLambda(1, 8)
        @JvmField val RESTORE_SCROLLER_POSITION = OffsetMappingLambda(1, 9)
        @JvmField val IGNORE_INPUT = OffsetMappingLambda(1, 10)
    }
}
