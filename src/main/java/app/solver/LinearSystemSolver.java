/*
 * Holds the coefficients of one ArrayRow as a singly linked list threaded through parallel arrays.
 * variables holds ids, values holds coefficients, and nextIndices holds the next slot, with -1
 * ending the chain. head starts the chain and size bounds every walk. New entries are linked after
 * the last entry with a smaller id, which keeps the chain in ascending id order. tail and tailFull
 * choose the slot a new entry takes, reusing freed slots or doubling the arrays when none is left.
 * Inserts raise a variable's usageInRowCount and register the row with it; removals lower the
 * count and unregister only when removeFromDefinition is true.
 */
package app.solver;

import java.util.Arrays;

public final class LinearSystemSolver implements RowVariables {
   public int tail = -1;                                          // index of the last used slot
   public boolean tailFull = false;                               // flag to indicate that tail is full (reach end or reach available)
   public int size = 0;                                           // number of variables used.
   public int head = -1;                                          // start of the variables
   public float[] values;                                         // value of each entry
   public int[] variables;                                        // variable id of each entry
   public int[] nextIndices;                                      // index of the next entry in the linked list
   public int capacity = 8;                                       // current length of the arrays
   public final ArrayRow system;                                  // the row owning this list
   /**
    * Indexed by variable id, to turn stored ids back into SolverVariable objects.
    */
   public final core.Cache cache;

   {
      // The arrays start with capacity 8 and zero-filled ids. Only slots freed by removeVariable
      // carry the -1 marker that the free-slot search looks for.
      this.variables = new int[capacity];
      this.nextIndices = new int[capacity];
      this.values = new float[capacity];
   }

   /**
    * Creates the variable list of a row
    *
    * @param row    the row owning this list
    * @param cache  the cache used to look up variables
    */
   public LinearSystemSolver(ArrayRow row, core.Cache cache) {
      this.system = row;
      this.cache = cache;
   }

   @Override
   public final float getValueAt(int index) {
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         if(counter == index) {
            return values[current];
         }
         current = nextIndices[current];
      }
      return 0;
   }

   @Override
   public final void addToVariable(SolverVariable variable, float value, boolean removeFromDefinition) {
      // amounts this close to zero are ignored
      if(value > -0.001f && value < 0.001f) {
         return;
      }
      int current = head;
      // Empty list: the first entry goes into slot 0 and becomes the whole chain.
      if(current == -1) {
         head = 0;
         values[head] = value;
         variables[head] = variable.id;
         nextIndices[head] = -1;
         variable.usageInRowCount++;
         variable.addToRow(system);
         size++;
         if(!tailFull) {
            tail++;
            if(tail >= variables.length) {
               tailFull = true;
               tail = variables.length - 1;
            }
         }
         return;
      }
      int counter = 0;
      int previous = -1;
      while(current != -1 && counter < size) {
         int currentId = variables[current];
         if(currentId == variable.id) {
            // Example: 0.5 plus -0.4995 gives 0.0005, which snaps to 0 and removes the entry.
            float newValue = values[current] + value;
            if(newValue > -0.001f && newValue < 0.001f) {
               newValue = 0;
            }
            values[current] = newValue;
            // the entry cancelled out, unlink it
            if(newValue == 0) {
               if(current == head) {
                  head = nextIndices[current];
               } else {
                  nextIndices[previous] = nextIndices[current];
               }
               if(removeFromDefinition) {
                  variable.removeFromRow(system);
               }
               // While slots are being reused, the freed slot becomes the one tried first for the
               // next insert.
               if(tailFull) {
                  tail = current;
               }
               variable.usageInRowCount--;
               size--;
            }
            return;
         }
         // previous ends up as the last entry with a smaller id, and a new entry is linked right
         // after it. With ids 2, 5, 9 and new id 7, it goes between 5 and 9; with no smaller id,
         // it becomes head.
         if(currentId < variable.id) {
            previous = current;
         }
         current = nextIndices[current];
         counter++;
      }
      // The variable is not found, need to add it
      int index = tailFull ? this.variables[this.tail] != -1 ? variables.length : this.tail : this.tail + 1;
      // if there are no free spots, look for another one if array is not full
      if(index >= variables.length && size < variables.length) {
         for(int i = 0; i < variables.length; i++) {
            if(variables[i] == -1) {
               index = i;
               break;
            }
         }
      }
      // still no spot: grow the arrays
      if(index >= variables.length) {
         index = variables.length;
         // Example: 8 slots all in use gives index 8. Capacity becomes 16, the copies keep all
         // links, and tail moves to 7 so that the tail++ below lands on 8.
         this.capacity *= 2;
         tailFull = false;
         tail = index - 1;
         this.values = Arrays.copyOf(this.values, capacity);
         this.variables = Arrays.copyOf(this.variables, capacity);
         this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
      }
      this.variables[index] = variable.id;
      values[index] = value;
      if(previous != -1) {
         nextIndices[index] = nextIndices[previous];
         nextIndices[previous] = index;
      } else {
         nextIndices[index] = head;
         head = index;
      }
      variable.usageInRowCount++;
      variable.addToRow(system);
      size++;
      if(!this.tailFull) {
         this.tail++;
      }
      if(tail >= variables.length) {
         tailFull = true;
         tail = variables.length - 1;
      }
   }

   @Override
   public void clear() {
      // Detaches every listed variable from this row through the cache, then empties the chain.
      // The arrays keep their contents and are overwritten by later inserts, starting from slot 0.
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         SolverVariable variable = cache.solverVariables[variables[current]];
         if(variable != null) {
            variable.removeFromRow(system);
         }
         current = nextIndices[current];
      }
      head = -1;
      tail = -1;
      tailFull = false;
      size = 0;
   }

   @Override
   public int getCurrentSize() {
      return size;
   }

   @Override
   public SolverVariable getVariable(int index) {
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         if(counter == index) {
            // Ids map back through the cache; a position past the end returns null.
            return cache.solverVariables[variables[current]];
         }
         current = nextIndices[current];
      }
      return null;
   }

   @Override
   public float getVariableValue(SolverVariable variable) {
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         // Linear search by id; an absent variable reads as 0, the same as a zero coefficient.
         if (variables[current] == variable.id) {
            return values[current];
         }
         current = nextIndices[current];
      }
      return 0;
   }

   @Override
   public boolean hasVariable(SolverVariable variable) {
      int current = head;
      if(current == -1) {
         return false;
      }
      for(int counter = 0; current != -1 && counter < size; counter++) {
         if(variables[current] == variable.id) {
            return true;
         }
         current = nextIndices[current];
      }
      return false;
   }

   @Override
   public float removeVariable(SolverVariable variable, boolean removeFromDefinition) {
      // Returns the removed coefficient, or 0 when the variable is absent. The slot is marked -1
      // so that later inserts can reuse it.
      final int current = head;
      if(current == -1) {
         return 0;
      }
      int counter = 0;
      int previous = -1;
      int next = current;
      while(next != -1 && counter < size) {
         if(variables[next] == variable.id) {
            if(next == head) {
               head = nextIndices[next];
            } else {
               nextIndices[previous] = nextIndices[next];
            }
            if(removeFromDefinition) {
               variable.removeFromRow(system);
            }
            variable.usageInRowCount--;
            size--;
            variables[next] = -1;
            if(tailFull) {
               tail = next;
            }
            return values[next];
         }
         previous = next;
         next = nextIndices[next];
         counter++;
      }
      return 0;
   }

   @Override
   public final void putVariable(SolverVariable variable, float value) {
      // Unlike addToVariable, this sets the coefficient instead of adding to it. An exact zero
      // removes the entry, while values near zero are kept.
      if(value == 0) {
         this.removeVariable(variable, true);
         return;
      }
      int current = head;
      if(current == -1) {
         head = 0;
         values[head] = value;
         variables[head] = variable.id;
         nextIndices[head] = -1;
         variable.usageInRowCount++;
         variable.addToRow(system);
         size++;
         if(!tailFull) {
            tail++;
            if(tail >= variables.length) {
               tailFull = true;
               tail = variables.length - 1;
            }
         }
         return;
      }
      int counter = 0;
      int previous = -1;
      while(current != -1 && counter < size) {
         if (variables[current] == variable.id) {
            values[current] = value;
            return;
         }
         if(variables[current] < variable.id) {
            previous = current;
         }
         current = nextIndices[current];
         counter++;
      }
      // The variable is not found, need to add it
      int index = tailFull ? this.variables[this.tail] != -1 ? variables.length : this.tail : this.tail + 1;
      // if there are no free spots, look for another one if array is not full
      if(index >= variables.length && size < variables.length) {
         for(int i = 0; i < variables.length; i++) {
            if(variables[i] == -1) {
               // This slot is free, use it
               index = i;
               break;
            }
         }
      }
      // let's check again... if there is a spot
      if(index >= variables.length) {
         index = variables.length;
         this.capacity *= 2;
         tailFull = false;
         tail = index - 1;
         this.values = Arrays.copyOf(this.values, capacity);
         this.variables = Arrays.copyOf(this.variables, capacity);
         this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
      }
      this.variables[index] = variable.id;
      values[index] = value;
      if(previous != -1) {
         nextIndices[index] = nextIndices[previous];
         nextIndices[previous] = index;
      } else {
         nextIndices[index] = head;
         head = index;
      }
      variable.usageInRowCount++;
      variable.addToRow(system);
      size++;
      if(!this.tailFull) {
         this.tail++;
      }
      // Here the arrays also count as full once size reaches their length, which sends the next
      // insert through the free-slot check.
      if(size >= variables.length) {
         tailFull = true;
      }
      if(tail >= variables.length) {
         tailFull = true;
         tail = variables.length - 1;
      }
   }

   @Override
   public final float addRow(ArrayRow arrayRow, boolean removeFromDefinition) {
      float value = this.getVariableValue(arrayRow.variable);
      this.removeVariable(arrayRow.variable, removeFromDefinition);
      RowVariables variableSet = arrayRow.variables;
      int localSize = variableSet.getCurrentSize();
      for(int i = 0; i < localSize; i++) {
         SolverVariable nextVariable = variableSet.getVariable(i);
         this.addToVariable(nextVariable, variableSet.getVariableValue(nextVariable) * value, removeFromDefinition);
      }
      return value;
   }

   @Override
   public final void divideByAmount(float amount) {
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         // Divides every coefficient in place; order and links are unchanged.
         values[current] /= amount;
         current = nextIndices[current];
      }
   }

   @Override
   public final String toString() {
      // Each entry is written as an arrow, its value and the variable looked up by id.
      String result = "";
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         result += " -> ";
         result += values[current] + " : ";
         result += cache.solverVariables[variables[current]];
         current = nextIndices[current];
      }
      return result;
   }

   @Override
   public final void negate() {
      // Flips the sign of every coefficient, as when both sides of the row are multiplied by -1.
      int current = head;
      for(int counter = 0; current != -1 && counter < size; counter++) {
         values[current] *= -1;
         current = nextIndices[current];
      }
   }
}
