// Stand-in for the Monkey X runtime: brl.databuffer's DataBuffer, only a field's type here.
package com.RenveRex.Deflektivity;

class c_DataBuffer{
}
